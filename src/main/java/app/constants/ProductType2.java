/*
 * Three product kinds; enums are serializable anyway, by constant name.
 */
package app.constants;

import java.io.Serializable;

public enum ProductType2 implements Serializable {
    HOTEL,
    OFFER,
    TICKET
}
