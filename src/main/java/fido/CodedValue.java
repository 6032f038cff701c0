/*
 * Contract for values that carry an integer code, read through getCode.
 */
package fido;

public interface CodedValue {
    int getCode();
}
