/*
 * Labels each kind of request, exception or app event with the Capitalised_Words string that
 * getValue returns. Each string is fixed with its constant rather than built from the name. Every
 * string is unique within this enum, so a string maps back to exactly one constant.
 */
package app.constants;

public enum ApiRequestType {
    ACTIVITY_NOT_FOUND("Activity_Not_Found"),
    SSL_HANDSHAKE_EXCEPTION("SSL_Handshake_Exception"),
    RUNTIME_EXCEPTION("Runtime_Exception"),
    INVALID_CURRENCY_CODE("Invalid_Currency_Code"),
    VIEW_PAGER_ERROR("View_Pager_Error"),
    APP_LINK_REQUEST("App_Link_Request"),
    CALENDAR_SELECT_DATE("Calendar_Select_Date"),
    HOTEL_RECOMMENDATION_REQUEST("Hotel_Recommendation_Request"),
    HOTEL_REQUEST("Hotel_Request"),
    HOTEL_ROOM_REQUEST("Hotel_Room_Request"),
    ITEMS_BY_LAT_LON_REQUEST("Items_By_Lat_Lon_Request"),
    OFFER_ITEMS_REQUEST("Offer_Items_Request"),
    OFFER_REQUEST("Offer_Request"),
    OFFERS_BY_DEPARTURES_REQUEST("Offers_By_Departures_Request"),
    OFFERS_BY_FILTERS_REQUEST("Offers_By_Filters_Request"),
    PRICING_REQUEST("Pricing_Request"),
    /**
     * The string is singular, Review_Request, even though the constant is REVIEWS_REQUEST.
     */
    REVIEWS_REQUEST("Review_Request"),
    UNIFIED_ITEMS_REQUEST("Unified_Items_Request"),
    SCREEN_SUMMARY_CART_REQUEST("Screen_Summary_Cart_Request"),
    SCREEN_PAYMENT_CART_REQUEST("Screen_Payment_Cart_Request"),
    UPDATE_HOTEL_REQUEST("Update_Hotel_Request"),
    REGISTER_DEVICE_REQUEST("Register_Device_Request"),
    /**
     * BundleKey also has a Deep_link value with a lower-case l; the two enums are independent and
     * their strings differ in case.
     */
    DEEP_LINK("Deep_Link"),
    CREDITS_REQUEST("Credits_Request"),
    ADD_TO_CART("Add_To_Cart"),
    ORDERS_LIST_REQUEST("Orders_List_Request"),
    GOOGLE_PAY_ERROR("Google_Pay_Error"),
    GRPC_FAILED_ERROR("Grpc_Failed_Error"),
    CREATE_VOUCHER_CONFIRMATION_PDF("Create_Voucher_Confirmation_Pdf"),
    PARSE_VALUE("Parse_Value");

    /**
     * The field is final and set once for each constant by the constructor.
     */
    private final String value;

    ApiRequestType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
