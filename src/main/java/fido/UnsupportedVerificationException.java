/*
 * Checked exception whose message embeds the rejected requirement: "x" gives "User verification
 * requirement x not supported".
 */
package fido;

public final class UnsupportedVerificationException extends Exception {
    public UnsupportedVerificationException(String requirement) {
        super(String.format("User verification requirement %s not supported", requirement));
    }
}
