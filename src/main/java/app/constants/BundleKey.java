/*
 * Supplies the string keys that getValue returns, one for each stored item, such as error details,
 * hotel search fields, offer filters, and cart and order identifiers. Each key is fixed with its
 * constant and unique within the enum, so no two constants share a key.
 */
package app.constants;

public enum BundleKey {
    ERROR_MESSAGE("Error_Message"),
    ERROR_STACK_TRACE("Error_Stack_Trace"),
    CURRENCY_CODE("Currency_Code"),
    MAXIMUM_FRACTION_DIGITS("Maximum_Fraction_Digits"),
    PRODUCT_TYPE("Product_Type"),
    APP_LINK_DATA("App_Link_Data"),
    CALENDAR_FIRST_DATE("Calendar_First_Date"),
    CALENDAR_LAST_DATE("Calendar_Last_Date"),
    HOTEL_ID("Hotel_Id"),
    HOTEL_CHECK_IN("Hotel_Check_In"),
    HOTEL_CHECK_OUT("Hotel_Check_Out"),
    HOTEL_ROOM("Hotel_Room"),
    HOTEL_ADULTS("Hotel_Adults"),
    HOTEL_CHILDREN("Hotel_Children"),
    HOTEL_CHILDREN_AGE("Hotel_Children_Age"),
    HOTEL_LATITUDE("Hotel_Latitude"),
    HOTEL_LONGITUDE("Hotel_Longitude"),
    HOTEL_TEXT("Hotel_Text"),
    OFFER_FILTER("Offer_Filter"),
    OFFER_CITY("Offer_City"),
    OFFER_TEXT("Offer_Text"),
    OFFER_ID("Offer_Id"),
    PRICING_SKUS("Pricing_Skus"),
    /**
     * Only this key has a lower-case second word, so it must be matched as Deep_link exactly.
     */
    DEEP_LINK("Deep_link"),
    CART("Cart"),
    CART_ID("Cart_Id"),
    USER_AUTHENTICATED("User_Authenticated"),
    ORDER_ID("Order_Id"),
    META_SEARCH_VALUE("Meta_Search_Value"),
    META_SEARCH_KEY("Meta_Search_Key"),
    META_SEARCH_DATA("Meta_Search_Data");

    private final String value;

    BundleKey(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
