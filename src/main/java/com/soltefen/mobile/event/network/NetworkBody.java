package com.soltefen.mobile.event.network;

/** A recorded HTTP body, when the transaction carries one. */
public interface NetworkBody {
    String getContentType();

    byte[] getContent();
}
