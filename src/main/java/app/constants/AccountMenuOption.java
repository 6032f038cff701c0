/*
 * Fixed set of account menu choices; the constants carry no extra data.
 */
package app.constants;

public enum AccountMenuOption {
    EDIT_USER_DATA,
    ORDERS,
    CREDITS,
    REQUESTS,
    FAVORITES,
    LAST_VIEWED,
    LOGOUT
}
