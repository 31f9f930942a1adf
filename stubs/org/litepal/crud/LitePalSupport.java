package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport (LitePal is not served): the base of the entities that
 * LitePal maps to tables. Queries go through {@link org.litepal.LitePal}.
 */
public class LitePalSupport {
}
