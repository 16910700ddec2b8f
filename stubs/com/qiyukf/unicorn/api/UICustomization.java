// Stand-in for the customer-service chat SDK, which is not served.
package com.qiyukf.unicorn.api;

public class UICustomization {
}
