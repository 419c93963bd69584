package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitTransfer
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.provider.ProviderImpl

import java.util.Date

/**
 * The implementation of [VisitTransfer].
 */
class VisitTransferImpl : AbsHashableEntity(), VisitTransfer {

    private var quick = false
    /**
     * Starts as an empty ProviderImpl so getProvider never returns null.
     */
    private var provider = ProviderImpl()
    /**
     * Captured once at construction, in milliseconds since the epoch.
     */
    private val creationTime: Long = Date().time

    override val isQuick: Boolean
        get() = quick

    fun setQuick(quick: Boolean) {
        this.quick = quick
    }

    override fun getProvider(): ProviderImpl {
        return provider
    }

    fun setProvider(provider: ProviderImpl) {
        this.provider = provider
    }

    /**
     * Quick and provider are returned, so transfers with the same values give identical values.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(quick, provider)

    companion object {
        /**
         * The [Creator] for this implementation.
         */
        @JvmField val CREATOR = AbsParcelableEntity.EntityCreator(VisitTransferImpl::class.java)
    }
}
