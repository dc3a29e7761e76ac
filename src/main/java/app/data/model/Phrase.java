/*
 * Immutable phrase record holding an id, the word, its meaning and an example, with equality,
 * hashing and printing over all four fields.
 */
package app.data.model;

import java.util.Objects;

public final class Phrase {
    public final int id;
    public final String word;
    public final String meaning;
    public final String example;

    public Phrase(int id, String word, String meaning, String example) {
        this.id = id;
        this.word = word;
        this.meaning = meaning;
        this.example = example;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Phrase) {
                Phrase other = (Phrase) o;
                // A phrase equals another only when the id and all three strings match, and null
                // strings count as equal to each other.
                if (id == other.id && Objects.equals(word, other.word) && Objects.equals(meaning, other.meaning)
                        && Objects.equals(example, other.example)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With id 1 and all strings null, the factor of 31 is applied three times, giving 31*31*31
        // = 29791.
        int result = id * 31;
        result = (result + (word != null ? word.hashCode() : 0)) * 31;
        result = (result + (meaning != null ? meaning.hashCode() : 0)) * 31;
        return result + (example != null ? example.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Phrase(id=").append(id).append(", word=").append(word).append(", meaning=")
                .append(meaning).append(", example=").append(example).append(")").toString();
    }
}
