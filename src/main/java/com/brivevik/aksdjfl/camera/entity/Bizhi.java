/*
 * Defines a wallpaper-style record that LitePal can store as a database row and that Android can
 * pass between components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two methods must be changed together. CREATOR rebuilds
 * instances on the receiving side through that constructor.
 */
package com.brivevik.aksdjfl.camera.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class Bizhi extends LitePalSupport implements Parcelable {
    public long id;
    public String type1;
    public String type2;
    public String time;
    public String title;
    public String smallpicture;
    public String bigpicture;
    public String  tags;
    public int dynamic;
    public int like;
    /**
     * The 0/1 flag fields (islike, iscollection, isdownload, isset) start at 0 for any instance
     * built with the no-argument constructor.
     */
    public int islike=0;
    public Long lljl;
    public int collection;

    public int iscollection=0;

    public int downloadnum;

    public int isdownload=0;

    public int isset =0;

    /**
     * A public no-argument constructor lets LitePal create instances when it loads rows.
     */
    public Bizhi() {
    }

    // Parcelable implementation
    protected Bizhi(Parcel in) {
        // Each read must match the type and position of the write in writeToParcel; reading one
        // field out of order shifts every later value.
        id = in.readLong();
        type1 = in.readString();
        type2 = in.readString();
        title = in.readString();
        smallpicture = in.readString();
        bigpicture = in.readString();
        tags=in.readString();
        dynamic=in.readInt();
        like = in.readInt();
        islike=in.readInt();
        collection=in.readInt();
        iscollection=in.readInt();
        downloadnum=in.readInt();
        isdownload=in.readInt();
        isset=in.readInt();
        // readValue returns null when null was written, which keeps lljl nullable across the
        // parcel.
        lljl=(Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to turn a Parcel back into a Bizhi or to
     * size an array of them.
     */
    public static final Creator<Bizhi> CREATOR = new Creator<Bizhi>() {
        @Override
        public Bizhi createFromParcel(Parcel in) {
            return new Bizhi(in);
        }

        @Override
        public Bizhi[] newArray(int size) {
            return new Bizhi[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type1);
        dest.writeString(type2);
        dest.writeString(title);
        dest.writeString(smallpicture);
        dest.writeString(bigpicture);
        dest.writeString(tags);
        dest.writeInt(dynamic);
        dest.writeInt(like);
        dest.writeInt(islike);
        dest.writeInt(collection);
        dest.writeInt(iscollection);
        dest.writeInt(downloadnum);
        dest.writeInt(isdownload);
        dest.writeInt(isset);
        // lljl is a boxed Long that may be null, so it is written as a value rather than unboxed.
        dest.writeValue(lljl);
    }
}
