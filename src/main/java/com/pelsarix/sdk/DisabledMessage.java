/*
 * Lets a chat message return its disabled form.
 */
package com.pelsarix.sdk;

interface DisabledMessage {

    ChatMessage disabled();
}
