/*
 * Immutable idiom record holding its own id, a group id, the idiom text and its English
 * translation, with equality, hashing and printing over all four fields.
 */
package app.data.model;

import java.util.Objects;

public final class Idiom {
    public final int id;
    public final int groupId;
    public final String idiom;
    public final String enTranslation;

    public Idiom(int id, int groupId, String idiom, String enTranslation) {
        this.id = id;
        this.groupId = groupId;
        this.idiom = idiom;
        this.enTranslation = enTranslation;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Idiom) {
                Idiom other = (Idiom) o;
                // All four fields must match, and a null text is equal only to another null.
                if (id == other.id && groupId == other.groupId && Objects.equals(idiom, other.idiom)
                        && Objects.equals(enTranslation, other.enTranslation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 1, group 2 and null strings, this gives (31+2)*31 = 1023, then 1023*31 = 31713,
        // plus 0 for the last field.
        int result = (id * 31 + groupId) * 31;
        result = (result + (idiom != null ? idiom.hashCode() : 0)) * 31;
        return result + (enTranslation != null ? enTranslation.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Idiom(id=").append(id).append(", groupId=").append(groupId).append(", idiom=")
                .append(idiom).append(", enTranslation=").append(enTranslation).append(")").toString();
    }
}
