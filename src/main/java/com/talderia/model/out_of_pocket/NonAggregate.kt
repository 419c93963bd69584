package com.talderia.model.out_of_pocket

import java.io.Serializable

/**
 * The non-aggregate part of an accumulation. It is only carried from the family entry to the
 * individual one; none of its fields are read.
 */
class NonAggregate : Serializable
