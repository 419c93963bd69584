/*
 * Lists the HTTP verbs a Request can carry; Request.url() appends query parameters only for GET.
 */
package com.pelsarix.sdk;

enum RequestMethod {

    GET(),
    POST(),
    PUT(),
    DELETE(),
    PATCH();

    RequestMethod() {
    }
}
