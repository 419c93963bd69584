package com.pelsarix.sdk;

/**
 * A menu entry of the service configuration (PagerConfigResponse's triage and services items).
 * No code reads its fields, so it declares none.
 */
final class MenuItemResponse {
}
