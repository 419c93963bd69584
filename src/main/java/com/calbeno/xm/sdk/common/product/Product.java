package com.calbeno.xm.sdk.common.product;

/** A product the SDK core starts (survey management). */
public interface Product {
}
