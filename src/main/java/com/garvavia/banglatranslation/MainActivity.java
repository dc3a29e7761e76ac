/*
 * Hosts the app's navigation host with a toolbar and a start-side drawer, and places a banner ad
 * under it. onCreate wires the toolbar to the navigation controller with the innermost start
 * destination as the only top-level screen, so the toolbar shows the drawer toggle there. Drawer
 * items come back through onNavigationItemSelected, which shows a dialog, starts an intent or
 * activity, and then closes the drawer. Back and up follow one order: close an open drawer first,
 * then treat the start destination specially, and otherwise navigate up. Views are looked up once
 * and kept by id in viewCache.
 */
package com.garvavia.banglatranslation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.garvavia.banglatranslation.app.App;
import com.garvavia.feedbacksender.activity.MailSenderActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import app.about.AboutFragment;
import app.rating.NoOpCallback;
import app.rating.RateDialogLauncher;
import com.garvavia.banglatranslation.ViewIds;
import app.ads.AdManager;
import app.ads.LayoutHider;
import app.prefs.Prefs;

import java.util.HashMap;
import java.util.HashSet;

import app.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Maps view ids to the views found by findViewCached. It is created on the first lookup and is
     * not cleared by this class, so its entries live as long as the activity.
     */
    public HashMap viewCache;
    // The banner, kept so that it is destroyed with the activity.
    public AdView adView;
    /**
     * Resolved on the first getValue, so the nav host fragment must already be in the layout,
     * which means after setContentView in onCreate. Later calls reuse the same controller.
     */
    public final Lazy navControllerLazy = LazyKt.lazy(() -> Navigation.findNavController(this, R.id.nav_host_fragment));

    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // A null item fails the Kotlin parameter check, which throws, so the throw after it is
        // never reached.
        if (menuItem == null) {
            Intrinsics.checkParameterIsNotNull(menuItem, "item");
            throw null;
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_about) {
            // The tag lookup stops a second tap from stacking another about dialog while one is
            // already showing.
            if (getSupportFragmentManager().findFragmentByTag("about_app") == null) {
                new AboutFragment().show(getSupportFragmentManager(), "about_app");
            }
        } else if (itemId != R.id.nav_feedback) {
            switch (itemId) {
                case R.id.nav_more:
                    // Opens a store search page in whichever app handles ACTION_VIEW for that URL.
                    // If no app does, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub%3A%20SampleStudio%E2%84%A2&c=apps"));
                    startActivity(intent);
                    break;
                case R.id.nav_rate:
                    // The no-op callback means nothing follows the rating dialog on this path. On
                    // the back-press path the callback instead finishes the activity.
                    new RateDialogLauncher(this, NoOpCallback.INSTANCE).invoke();
                    break;
                case R.id.nav_share:
                    // The shared text is this sentence with the app name in quotes, followed by "
                    // -", a newline and the store link. The subject is the app name alone.
                    String text = new StringBuilder("An app to translate any word or sentence, try it once? \n\n\"").append(getString(R.string.app_name)).append("\"").toString();
                    if (text != null) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", App.getInstance().getString(R.string.app_name));
                        StringBuilder shareText = new StringBuilder(text + " -\n");
                        shareText.append(Utils.storeLink());
                        shareIntent.putExtra("android.intent.extra.TEXT", shareText.toString());
                        startActivity(Intent.createChooser(shareIntent, "Share"));
                        break;
                    } else {
                        Intrinsics.checkParameterIsNotNull(text, "text");
                        throw null;
                    }
            }
        } else {
            startActivity(new Intent(this, MailSenderActivity.class));
        }
        ((DrawerLayout) findViewCached(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the first back press, so the rating prompt and navigation only
        // happen once the drawer is closed.
        DrawerLayout drawerLayout = (DrawerLayout) findViewCached(ViewIds.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) findViewCached(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
            return;
        }
        // A null current destination skips the start-screen check and falls through to navigateUp.
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            int currentId = currentDestination.getId();
            NavGraph graph = getNavController().getGraph();
            Intrinsics.checkExpressionValueIsNotNull(graph, "navController.graph");
            if (currentId == graph.getStartDestination()) {
                // On the start screen, leave directly once a rating was asked for; otherwise ask first
                if (Prefs.get("asked_to_rate", Boolean.FALSE)) {
                    // Runs the dispatcher's enabled callbacks or, when there are none, the default
                    // back behavior, which closes the activity.
                    getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // Gives the launcher a callback that finishes the activity, so leaving the start
                // screen waits for RateDialogLauncher to call it.
                new RateDialogLauncher(this, () -> {
                    MainActivity.this.finish();
                    return Unit.INSTANCE;
                }).invoke();
                return;
            }
        }
        Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is set before setContentView, so the inflated layout has no built-in action
        // bar and the toolbar can become the support action bar.
        setTheme(R.style.AppTheme_NoActionBar);
        setContentView(R.layout.activity_main);
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbarView, "findViewById(R.id.toolbar)");
        setSupportActionBar((Toolbar) toolbarView);
        NavController navController = getNavController();
        DrawerLayout drawerLayout = (DrawerLayout) findViewCached(ViewIds.drawerLayout);
        NavDestination destination = navController.getGraph();
        HashSet hashSet = new HashSet();
        // The top-level destination is the start destination of the innermost nested graph
        while (destination instanceof NavGraph) {
            NavGraph graph = (NavGraph) destination;
            destination = graph.findNode(graph.getStartDestination());
        }
        // Exactly one id goes into the top-level set. For example, if the root graph starts at a
        // nested graph whose start is screen A, the loop stops at A and only A's id is added.
        hashSet.add(Integer.valueOf(destination.getId()));
        // Passing the drawer makes the toolbar show the drawer toggle on the top-level screen and
        // an up arrow on every other screen.
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(hashSet).setDrawerLayout(drawerLayout).build();
        NavigationUI.setupActionBarWithNavController(this, navController, configuration);
        ((NavigationView) findViewCached(ViewIds.navigationView)).setNavigationItemSelectedListener(this);
        AdManager adManager = AdManager.INSTANCE;
        View adLayoutView = findViewById(R.id.adLayout);
        Intrinsics.checkExpressionValueIsNotNull(adLayoutView, "findViewById(R.id.adLayout)");
        FrameLayout frameLayout = (FrameLayout) adLayoutView;
        // The frame reserves the banner's height in pixels before the ad loads, using the same
        // size that the banner itself is given below.
        frameLayout.setMinimumHeight(adManager.getAdSize(frameLayout).getHeightInPixels(App.getInstance().getApplicationContext()));
        // The banner is built on the application context and kept in adView so onDestroy can
        // destroy it.
        AdView adView = new AdView(App.getInstance().getApplicationContext());
        this.adView = adView;
        adView.setAdSize(adManager.getAdSize(frameLayout));
        adView.setAdUnitId(App.getInstance().getString(R.string.banner_ad_unit_id));
        adView.setAdListener(new LayoutHider(frameLayout));
        adView.loadAd(AdManager.adRequest);
        frameLayout.addView(adView);
    }

    @Override
    public void onDestroy() {
        // This relies on onCreate having assigned adView.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Uses the same order as onBackPressed, except that on the start screen up opens the
        // drawer instead of prompting for a rating. Every path returns false.
        DrawerLayout drawerLayout = (DrawerLayout) findViewCached(ViewIds.drawerLayout);
        boolean atStart = false;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) findViewCached(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
            return false;
        }
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null) {
            int currentId = currentDestination.getId();
            NavGraph graph = getNavController().getGraph();
            Intrinsics.checkExpressionValueIsNotNull(graph, "navController.graph");
            if (currentId == graph.getStartDestination()) {
                atStart = true;
            }
        }
        if (atStart) {
            DrawerLayout startDrawerLayout = (DrawerLayout) findViewCached(ViewIds.drawerLayout);
            startDrawerLayout.openDrawer(GravityCompat.START, true);
            return false;
        }
        Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
        return false;
    }

    /**
     * Checks viewCache first and calls findViewById only on a miss. A null result is stored, but
     * because null reads as a miss, the id is looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
