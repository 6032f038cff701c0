/*
 * Declares a value reader that decodes a list whose element types the caller supplies.
 */
package app.picture;

import errors.ReaderException;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public
interface ListReader extends ValueReader {
     List readTypedList(PictureReader r, List types) throws ReaderException, NoSuchAlgorithmException;
}
