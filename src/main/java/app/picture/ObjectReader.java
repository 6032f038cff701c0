/*
 * Declares the contract for value readers that decode one object, either raw through read or
 * through readObject, and a run of objects through readList.
 */
package app.picture;

import errors.ReaderException;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public
interface ObjectReader extends ValueReader {
     Object read(PictureReader r) throws ReaderException, NoSuchAlgorithmException;

     Object readObject(PictureReader r) throws ReaderException, NoSuchAlgorithmException;

     List readList(PictureReader r) throws ReaderException, NoSuchAlgorithmException;
}
