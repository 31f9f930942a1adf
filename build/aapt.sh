#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: classes go into target/classes (seen by kotlinc, javac,
# surefire), res/ is linked with src/main/res and src/main/assets by Debian's aapt against framework-res
# (API 29) into target/app.ap_ and R sources in target/generated-sources/r, named then in the
# test_config.properties Robolectric reads. aapt v1 needs three fixes on a copy of the AARs' res/:
# <id name="x"/> in values, "@id/x" forward references in layouts, format= on android: attrs.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target R=$PWD/target/generated-sources/r
rm -rf "$T/aar-res" "$R" "$T"/aar/*/ && mkdir -p "$T/aar-res" "$R" "$T/classes"
res=() pkgs=(com.teium.bizho.ivn)
for f in "$T"/aar/*.aar; do
  d=${f%.aar} n=$(basename "${f%.aar}")
  unzip -q "$f" -d "$d" && rm "$f"   # Maven copies it again next build: no stale AARs
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -f "src/main/java/${p//.//}/R.java" ] || [ -f "stubs/${p//.//}/R.java" ] || pkgs+=("$p")  # sources hold a few Rs
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then cp -r "$d/res" "$T/aar-res/$n"; res+=(-S "$T/aar-res/$n"); fi
done
find "$T/aar-res" -path '*/values*/*.xml' -exec perl -pi -e 's{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{(<attr\s+name="android:[^"]*")\s+format="[^"]*"}{$1}g; s{<attr\s+format="[^"]*"\s+(name="android:)}{<attr $1}g' {} +
find "$T/aar-res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/app.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' "$T/app.ap_" \
  "$PWD/src/main/AndroidManifest.xml" com.brivevik.aksdjfl.camera > "$T/test-classes/com/android/tools/test_config.properties"
