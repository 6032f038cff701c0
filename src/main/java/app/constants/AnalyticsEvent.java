/*
 * Maps each analytics event constant to the exact event-name string that getValue returns. Each
 * string is stored with its constant rather than built from the name, so renaming a constant
 * leaves the returned name unchanged, while editing a string changes it. Casing is not uniform:
 * most values are Capitalised_Words, but some are partly or wholly lower case, so any
 * case-sensitive comparison must use the stored string exactly.
 */
package app.constants;

public enum AnalyticsEvent {
    BEGIN_CANCELATION("Begin_Cancelation"),
    BILL_COPY("Bill_Copy"),
    BILL_INSTALLMENTS_VIEW("Bill_Installments_View"),
    BILL_NO_INSTALLMENTS_VIEW("Bill_No_Installments_View"),
    BILL_PURCHASE("Bill_Purchase"),
    BRICK_DID_APPEAR("Brick_Did_Appear"),
    CANCELLATION_ERROR_REQUEST("Cancellation_Error_Request"),
    CANCELLATION_REQUEST("Cancellation_Request"),
    CART_CHECKOUT_ACCOUNT_OPENED("Cart_Checkout_Account_Opened"),
    CLICK_GENERAL_FILTER_BUTTON("Click_General_Filter_Button"),
    CLICK_TICKET_DETAIL_ATTRACTION_MAP("Click_Ticket_Detail_Attraction_Map"),
    CLICK_TICKET_DETAIL_ATTRACTION_MAP_BUTTON("Click_Ticket_Detail_Attraction_Map_Button"),
    CLICK_TICKET_DETAIL_MEETING_MAP("Click_Ticket_Detail_Meeting_Map"),
    CLICK_TICKET_DETAIL_MEETING_MAP_BUTTON("Click_Ticket_Detail_Meeting_Map_Button"),
    CLICK_HOTEL_MAP_ICON("Click_Hotel_Map_Icon"),
    CLICK_ORDER_PACKAGE_CONFIRMATION("Click_Order_Package_Confirmation"),
    CLICK_VOUCHER("Click_Voucher"),
    CLICK_VOUCHER_BUTTON_LOCATION("Click_Voucher_Button_Location"),
    CLICK_VOUCHER_CARD_DIRECTION("Click_Voucher_Card_Direction"),
    CLICK_VOUCHER_IMAGE_LOCATION("Click_Voucher_Image_Location"),
    CLICK_UNDERSTAND_MORE_BUTTON("Click_Understand_More_Button"),
    DATE_FORM("Date_Form"),
    DELETE_ACCOUNT("Delete_Account"),
    GOOGLEPAY_OTHERS("GooglePay_Others"),
    OFFER_SUGGESTION("Offer_Suggestion"),
    /**
     * Only the first word is capitalised here, so a match must use Permission_cookie exactly.
     */
    PERMISSION_COOKIE("Permission_cookie"),
    PREFERENCE_DID_CHANGE("Preference_Did_Change"),
    PUSH_BILLET_REMINDER("Push_Billet_Reminder"),
    PUSH_BILLET_REMINDER_OPENED("Push_Billet_Reminder_Opened"),
    PUSH_FREQUENCY("Push_Frequency"),
    PUSH_FREQUENCY_OPENED("Push_Frequency_Opened"),
    PUSH_LEFT_CHECKOUT("Push_Left_Checkout"),
    PUSH_LEFT_CHECKOUT_OPENED("Push_Left_Checkout_Opened"),
    TAB_BAR_SCREEN("Tab_Bar_Screen"),
    USER_RATED_APP("User_Rated_App"),
    VOUCHERS("Vouchers"),
    /**
     * The value is all lower case, unlike the constant name.
     */
    LOGGED_USER("logged_user"),
    CLICK_ORDER_ITEM("Click_Order_Item"),
    SEE_FLIGHTS_CLICKED("See_Flights_Clicked"),
    SEE_FLIGHTS_VIEWED("See_Flights_Viewed"),
    CLICK_CHAT("Click_Chat"),
    CLICK_LINKS_RAPIDOS("Click_Links_Rapidos"),
    CLICK_OFFER_CARD("Click_Offer_Card"),
    APPLY_FILTER("Apply_Filter"),
    /**
     * The value, Click_pix, does not follow the constant name COPY_PIX.
     */
    COPY_PIX("Click_pix"),
    PERMISSION_SEND_NOTIFICATION("Permission_send_notification"),
    SELECT_CROSSELL("Select_crossell"),
    CHECKOUT_STARTED("Checkout_started"),
    ITEM_PURCHASED("Item_purchased"),
    PURCHASE_ADS("purchase_ads"),
    ITEM_VIEWED("Item_viewed"),
    CART_VIEWED("Cart_viewed"),
    ITEM_ADDED_TO_CART("Item_added_to_cart"),
    LOGIN("Login"),
    /**
     * The value Button_Login drops the constant's prefix; AnalyticsParam has a constant with the
     * same name but a different value.
     */
    MIXPANEL_BUTTON_LOGIN("Button_Login"),
    LOGOUT("Logout"),
    CONTENT_SELECTED("Content_selected"),
    SEARCHED("Searched"),
    EXCEPTIONS_RETURNS("Exceptions_returns"),
    ITEM_SELECTED("Item_selected"),
    PROMOTION_SELECTED("Promotion_selected"),
    SIGN_UP("Sign_up"),
    /**
     * Declaration order fixes ordinal(): appending a constant keeps earlier ordinals, while
     * inserting one shifts every constant after it.
     */
    SCREEN_VIEW("screen_view");

    /**
     * The field is final and set once by the constructor, so a constant's string cannot change at
     * run time.
     */
    private final String value;

    AnalyticsEvent(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
