package app.options;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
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
        Intrinsics.b(controller, "NavHostFragment.findNavController(this)");
        k.t.j_2 graph = controller.c();
        Unit result = null;
        // A null graph, or one without this id, returns null and does not navigate.
        if (graph != null && graph.h(destinationId) != null) {
            controller.f(destinationId, null);
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Does nothing by default. Subclasses that cache views override it.
     */
    public void clearViewCache() {
    }

    @Override public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        // Arguments are read before observers start, so observers can rely on them.
        this.initArguments();
        this.observeData();
    }

    @Override public void O() {
        // Sets the inherited flag directly instead of calling super.O(), then drops cached views.
        super.I = true;
        this.clearViewCache();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            this.setupViews();
            this.setupListeners();
        } else {
            Intrinsics.f("view");
            throw null;
        }
    }
}
