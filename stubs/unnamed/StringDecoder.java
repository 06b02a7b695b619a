// Stand-in, not the app's own class: the app hides its own strings behind StringDecoder.
// None of them is decoded here; each call hands back its argument as it is.
package unnamed;

public final class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }

    public static String huren(String encoded) {
        return encoded;
    }
}
