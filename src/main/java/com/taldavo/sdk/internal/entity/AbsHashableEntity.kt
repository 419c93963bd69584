package com.taldavo.sdk.internal.entity

/**
 * Abstract class for SDK entities that can be hashed
 *
 */
abstract class AbsHashableEntity : AbsSDKEntity() {
    /**
     * Gets the hashable members for this entity.
     *
     * @return an array of objects whose hash we are contributing to this entity's hash.
     */
    abstract val hashable: Array<Any?>?

    /**
     * Generates a hash representing this entity.
     */
    override fun hashCode(): Int {
        // A null array hashes to 0. Members combine in order, so reordering the hashable array
        // changes the hash.
        return hashable.contentHashCode()
    }

    /**
     * Tests equality of this entity.
     *
     * @param o the object to compare to
     */
    override fun equals(o: Any?): Boolean {
        return if (o != null && o is AbsHashableEntity) {
            // Any two hashable entities with equal member arrays are equal, even across different
            // subclasses.
            o.hashable.contentEquals(hashable)
        } else false
    }
}
