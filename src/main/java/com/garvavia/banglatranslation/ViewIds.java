/*
 * Repeats thirteen R.id values as static int fields of one final class, each holding the same id
 * as its R.id namesake.
 */
package com.garvavia.banglatranslation;

/**
 * View ids that the activity, fragments and adapters look up.
 */
public final class ViewIds {
    /**
     * The fields are assigned from R.id rather than written as literals, so renaming or removing
     * one of these layout ids breaks compilation here.
     */
    public static final int drawerLayout = R.id.drawerLayout;
    public static final int navigationView = R.id.navigationView;
    public static final int rvIdiomGroups = R.id.rvIdiomGroups;
    public static final int rvIdioms = R.id.rvIdioms;
    public static final int btnGroupName = R.id.btnGroupName;
    public static final int ibMore = R.id.ibMore;
    public static final int tvIdiom = R.id.tvIdiom;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvWord = R.id.tvWord;
    public static final int tvMeaning = R.id.tvMeaning;
    public static final int tvExample = R.id.tvExample;
    public static final int tvEnglish = R.id.tvEnglish;
    public static final int tvBangla = R.id.tvBangla;
}
