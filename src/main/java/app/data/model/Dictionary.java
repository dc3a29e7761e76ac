/*
 * Immutable record of an id with English and Bangla text, compared, hashed and printed using all
 * three fields.
 */
package app.data.model;

import java.util.Objects;

public final class Dictionary {
    public final int id;
    public final String english;
    public final String bangla;

    public Dictionary(int id, String english, String bangla) {
        this.id = id;
        this.english = english;
        this.bangla = bangla;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Dictionary) {
                Dictionary other = (Dictionary) o;
                // Objects.equals treats two null strings as equal, which matches the hash that
                // counts null as 0.
                if (id == other.id && Objects.equals(english, other.english) && Objects.equals(bangla, other.bangla)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (id*31 + englishHash)*31 + banglaHash, so id 2 with both strings null gives
        // 62*31 = 1922.
        int result = id * 31;
        result = (result + (english != null ? english.hashCode() : 0)) * 31;
        return result + (bangla != null ? bangla.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Dictionary(id=").append(id).append(", english=").append(english)
                .append(", bangla=").append(bangla).append(")").toString();
    }
}
