/*
 * Wraps a value of type T with a SUCCESS, ERROR or LOADING status and an optional message. Only
 * status is required: the constructor throws on a null status, while data and message may be null.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    
    public static final Companion Companion = new Companion(null);
    
    public final Status status;
    
    public final String message;
    
    public final T data;
    
    public enum Status {
        SUCCESS,
    	
        ERROR,
    	
        LOADING
    }
    
    public Resource(Status status, T data, String message) {
        super();
        if (status == null) {
            Intrinsics.checkParameterIsNotNull(status, "status");
            throw null;
        }
        this.status = status;
        this.data = data;
        this.message = message;
    }
    
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
