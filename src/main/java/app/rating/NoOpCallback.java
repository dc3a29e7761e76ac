/*
 * A single shared zero-argument callback whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    
    public static final NoOpCallback INSTANCE;
    
    static {
        INSTANCE = new NoOpCallback();
    }
    
    @Override public Unit invoke() {
        return Unit.INSTANCE;
    }
    
    public NoOpCallback() {
        // Arity 0, matching Function0.
        super(0);
    }
}
