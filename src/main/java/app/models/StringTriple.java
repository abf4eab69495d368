package app.models;

/**
 * Three strings fixed at construction; nothing here rejects null values.
 */
public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
