package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl

/**
 * Internal representation of a visit's consumer.
 */
open class VisitConsumer(consumer: ConsumerImpl) : AbsIdEntity() {

    /**
     * Only id, links and href are taken from the consumer; nothing else of it is kept here.
     */
    init {
        // copy the id, links, and href from the consumer
        setId(consumer.id)
        links = consumer.links
        href = consumer.href
    }

    companion object {
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(VisitConsumer::class.java)
    }
}
