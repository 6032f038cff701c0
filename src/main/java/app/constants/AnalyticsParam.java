/*
 * Maps each analytics parameter constant to its key string, which both getValue and getKey return
 * from the same field. The strings are not unique across constants: product_type, type,
 * num_adults, num_children, currency, price and value each belong to more than one constant.
 * Looking up a constant from its string is therefore ambiguous, and if two such constants go into
 * one map keyed by their strings, the later put overwrites the earlier. A few values keep a
 * trailing underscore or a leading dollar sign as part of the string.
 */
package app.constants;

public enum AnalyticsParam {
    FB_CHECK_IN_DATE("fb_checkin_date"),
    FB_CHECK_OUT_DATE("fb_checkout_date"),
    /**
     * This has the same string as NUM_ADULTS further down, and FB_NUM_CHILDREN likewise matches
     * NUM_CHILDREN.
     */
    FB_NUM_ADULTS("num_adults"),
    FB_NUM_CHILDREN("num_children"),
    FB_TRAVEL_START("fb_travel_start"),
    FB_TRAVEL_END("fb_travel_end"),
    FB_FIRSTS_SKUS("firsts_skus"),
    FB_ORDER_ID("fb_order_id"),
    FB_NUM_ITEMS("fb_num_items"),
    /**
     * This shares the string type with GOOGLEPAY_OTHERS_TYPE and OFFER_SUGGESTION_TYPE, and the
     * next constant shares product_type with CLICK_FILTER_PRODUCT_TYPE.
     */
    BEGIN_CANCELLATION_TYPE("type"),
    BEGIN_CANCELLATION_PRODUCT_TYPE("product_type"),
    BUTTON_DETAIL("Button_Detail"),
    BRICK_DID_APPEAR_MODE("mode"),
    CANCELLATION_TYPE("cancellation_type"),
    CLICK_FILTER_PRODUCT_TYPE("product_type"),
    DELETE_ACCOUNT_KEY("delete_account_key"),
    /**
     * The trailing underscore is stored in the value itself; USER_RATED_APP_USER_FEEDBACK_REASON
     * and USER_RATED_APP_USER_FEEDBACK_TEXT end the same way.
     */
    DELETE_ACCOUNT_TEXT("delete_account_text_"),
    FOOTER_DETAIL("Footer_Detail"),
    FOOTER_CARD("Footer_Card"),
    GOOGLEPAY_OTHERS_ITEM_NAME("itemName"),
    GOOGLEPAY_OTHERS_PAY_TYPE("Pay_Type"),
    GOOGLEPAY_OTHERS_PRICE("price"),
    GOOGLEPAY_OTHERS_TYPE("type"),
    OFFER_SUGGESTION_SKU("sku"),
    OFFER_SUGGESTION_TYPE("type"),
    PAYMENT_METHOD("payment_method"),
    METHOD("method"),
    PREFERENCE_DID_CHANGE_ACCESSED_FROM_MORE("accessedFromMore"),
    /**
     * This is the same string, currency, as the CURRENCY constant.
     */
    PREFERENCE_DID_CHANGE_CURRENCY("currency"),
    PREFERENCE_DID_CHANGE_IS_FIRST_SETUP("isFirstSetup"),
    PREFERENCE_DID_CHANGE_LANGUAGE("language"),
    PREFERENCE_DID_CHANGE_STORE("store"),
    PUSH_BILLET_REMINDER_ORDER_ID("order_id"),
    SAVE_CARD("save_card"),
    NOT_CPF("not_cpf"),
    TAB_BAR_SCREEN_ITEM("Tab_Bar_Item"),
    USER_RATED_APP_USER_LIKED_APP("user_liked_app"),
    USER_RATED_APP_USER_FEEDBACK_REASON("user_feedback_reason_"),
    USER_RATED_APP_USER_FEEDBACK_TEXT("user_feedback_text_"),
    VOUCHERS_PURCHASE("Vouchers_Purchase"),
    VOUCHERS_TRIP("Vouchers_Trip"),
    VOUCHERS_HOTEL("Vouchers_Hotel"),
    VOUCHERS_ACTIVITY("Vouchers_Activity"),
    PAYMENT_TYPE("payment_type"),
    LOGGED_USER_SECTION("logged_user_section"),
    CLICK_CHAT_CONTEXT("Click_Chat_Context"),
    TONIGHT("this_night"),
    TOMORROW_NIGHT("tomorrow_night"),
    NEXT_WEEKEND("next_weekend"),
    CLICK_ORDER_ITEM_CONTEXT("Click_Order_Item_Context"),
    FILL_FORM_CARD("Fill_Form_Card"),
    EDIT_FORM_CARD("Edit_Form_Card"),
    FILL_FORM_DETAILS("Fill_Form_Details"),
    EDIT_FORM_DETAILS("Edit_Form_Details"),
    SEEN_PHOTOS_QUANTITY("Seen_Photos_Quantity"),
    CATEGORY_APPLY_FILTER("category"),
    VALUE_APPLY_FILTER("value"),
    NOTIFICATION_TYPE("notification_type"),
    USER_ID("user_id"),
    USER_SSO_ID("user_sso_id"),
    USER_SSO_EXISTS("user_sso_exists"),
    LOCALE("locale"),
    NUMBER_ROOMS("num_rooms"),
    SKU_RESUME("sku_resume"),
    OFFER_ID("offer_id"),
    OFFER_SEARCH("offer_search"),
    HOTEL_ID("hotel_id"),
    ITEM_ID("item_id"),
    ITEM_NAME("item_name"),
    QUANTITY("quantity"),
    CURRENCY("currency"),
    /**
     * GOOGLEPAY_OTHERS_PRICE already uses price, and VALUE below repeats the string of
     * VALUE_APPLY_FILTER.
     */
    PRICE("price"),
    ITEM_CATEGORY("item_category"),
    ITEM_CATEGORY2("item_category2"),
    ITEM_CATEGORY3("item_category3"),
    ITEM_VARIANT("item_variant"),
    ITEMS("items"),
    CREDIT_USED("credit_used"),
    COUPON_VALUE("coupon_value"),
    INSTALLMENTS("installments"),
    POS("pos"),
    VOUCHER_INIT("voucher_init"),
    VOUCHER_EXP("voucher_exp"),
    CREATIVE_SLOT_2("creative_slot_2"),
    CREATIVE_SLOT_3("creative_slot_3"),
    CREATIVE_SLOT_4("creative_slot_4"),
    TICKET_ID("ticket_id"),
    NUM_ADULTS("num_adults"),
    NUM_CHILDREN("num_children"),
    CHILDREN_AGES("children_ages"),
    CMP("cmp"),
    CMP_COOKIE("cmp_cookie"),
    CHECKIN_SEARCH("checkin_search"),
    CHECKOUT_SEARCH("checkout_search"),
    DESTINATION_CITY("destination_city"),
    DESTINATION_STATE("destination_state"),
    DESTINATION_COUNTRY("destination_country"),
    REFERRER("referrer"),
    /**
     * The leading dollar sign is part of the key, both here and in MIXPANEL_USER_NAME.
     */
    MIXPANEL_USER_EMAIL("$email"),
    MIXPANEL_USER_NAME("$name"),
    SUGGESTION("suggestion"),
    ORDER_BY("order_by"),
    FILTERS_SEARCHED("filters_searched"),
    FILTERS_SEARCHED_DETAIL("filters_searched_detail"),
    QUICK_LINKS("quick_links"),
    VALUE("value"),
    NUM_NIGHTS("num_nights"),
    PURCHASE_VOLUME("purchase_volume"),
    LIFETIME_VALUE("lifetime_value"),
    CONTENT_TYPE("content_type"),
    SCREEN_NAME("screen_name"),
    HELPED_SEARCH("helped_search"),
    EXCEPTION_TYPE("exception_type"),
    INDEX("index"),
    ITEM_LIST_NAME("item_list_name"),
    /**
     * Unlike the other values here, this one uses hyphens, and it differs from the value of
     * AnalyticsEvent's constant with the same name.
     */
    MIXPANEL_BUTTON_LOGIN("go-to-login"),
    MIXPANEL_RIGHT("right"),
    MIXPANEL_LEFT("left"),
    MIXPANEL_BACK("back"),
    MIXPANEL_CLICK_TAB_OFFERS("offers"),
    MIXPANEL_CLICK_ORDERS("orders"),
    MIXPANEL_CLICK_MYACCOUNT("myaccount"),
    MIXPANEL_CLICK_GO_TO_SEARCH("go_to_search"),
    MIXPANEL_EXCEPTION_TYPE("does_not_load");

    /**
     * The field is final and set only by the constructor, so getValue and getKey always agree.
     */
    private final String value;

    AnalyticsParam(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    // The same value under the name most Kotlin callers read it by.
    public final String getKey() {
        return this.value;
    }
}
