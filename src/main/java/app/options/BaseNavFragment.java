/*
 * Base fragment that fixes when its four abstract hooks run: initArguments then observeData in
 * onCreate, and setupViews then setupListeners in onViewCreated. After the view is destroyed it
 * calls clearViewCache, which does nothing unless a subclass overrides it. navigateIfPresent looks
 * up a destination in the current graph before it navigates.
 */
package app.options;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNavFragment extends Fragment {
    
    public abstract void observeData();
    
    public abstract void initArguments();
    
    public abstract void setupViews();
    
    public abstract void setupListeners();
    
    // Navigates to the destination only if the graph contains it; returns null otherwise.
    public final Unit navigateIfPresent(int destinationId) {
        NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        NavGraph graph = controller.getGraph();
        Unit result = null;
        // E.g. with only ids 5 and 7 in the graph, navigateIfPresent(9) skips navigate and returns
        // null, while navigateIfPresent(5) navigates and returns Unit.INSTANCE.
        if (graph != null && graph.findNode(destinationId) != null) {
            controller.navigate(destinationId, null);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public void clearViewCache() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before observeData starts, and neither hook runs with a view yet.
        this.initArguments();
        this.observeData();
    }

    @Override public void onDestroyView() {
        // Lets the base class finish its teardown, then drops cached views.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view ends in an exception, so the view hooks never run without one.
        if (view != null) {
            this.setupViews();
            this.setupListeners();
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
    }
}
