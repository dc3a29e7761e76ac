/*
 * Group of idioms, made of an id and a name, that Android can pass in a Parcel. writeToParcel
 * writes the id and then the name, and the nested creator reads them back in that same order, so
 * the two methods must change together. Equality, hashing and printing use both fields.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IdiomGroup implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds an IdiomGroup from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new IdiomGroupCreator();
    public final int id;
    public final String name;

    public IdiomGroup(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int has to be written before the string, because createFromParcel reads readInt
        // first.
        parcel.writeInt(id);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IdiomGroup) {
                IdiomGroup other = (IdiomGroup) o;
                if (id == other.id && Objects.equals(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 3 with a null name, this gives 93.
        int result = id * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("IdiomGroup(id=").append(id).append(", name=").append(name).append(")").toString();
    }

    public static final class IdiomGroupCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The constructor's arguments are evaluated left to right, so the id is read before
            // the name, as they were written.
            return new IdiomGroup(parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new IdiomGroup[size];
        }
    }
}
