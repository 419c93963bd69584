/*
 * Builds string-keyed parameter maps for analytics events from encounters, their state and config,
 * document info and sent messages, and sends encounter events through Tracker. encounterParams
 * combines the triage id with the state and config maps through putAll, and their keys do not
 * overlap. A null input or an absent optional id leaves its key out rather than storing null,
 * while config values are stored as they come.
 */
package com.pelsarix.sdk

internal object TrackUtils {

    @JvmStatic
    fun encounterConfigParams(encounterConfig: EncounterConfig): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["config reason"] = encounterConfig.reasonCode
            this["config attributes"] = encounterConfig.attributesToString()
            this["allowEndByMember"] = encounterConfig.allowEndByMember
        }
    }

    @JvmStatic
    fun encounterParams(encounter: Encounter): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            val id = encounter.identifier()
            this["triage id"] = id

            // A null state returns an empty map, so only the triage id is certain to be present.
            this.putAll(encounterStateParams(encounter.state()))

            // The config keys are added only when the encounter has a config.
            if (encounter.encounterConfig() != null) {
                val encounterConfig = encounter.encounterConfig()!!
                this.putAll(encounterConfigParams(encounterConfig))
            }
        }
    }

    private fun messageSentParams(triageId: String, messageType: String): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["triage id"] = triageId
            this["message type"] = messageType
        }
    }

    fun documentInfoParams(documentInfo: DocumentInfo?): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            // Each id is added only when it is non-null, so a null documentInfo produces an empty
            // map.
            if (documentInfo != null) {
                if (documentInfo.documentId() != null) {
                    val documentId = documentInfo.documentId()!!
                    this["document id"] = documentId
                }

                if (documentInfo.versionId() != null) {
                    val versionId = documentInfo.versionId()!!
                    this["version id"] = versionId
                }

                if (documentInfo.messageId() != null) {
                    val messageId = documentInfo.messageId()!!
                    this["message id"] = messageId
                }
            }
        }
    }

    fun encounterStateParams(encounterState: EncounterState?): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            if (encounterState != null) {
                // The payload holds the whole state rendered by toString, alongside the individual
                // fields below.
                this["payload"] = encounterState.toString()

                this["sdk state"] = encounterState.sdkState

                val beState = encounterState.beState

                // The "state" key is set only when this StringUtils check passes, and beState!!
                // relies on that check having ruled out null.
                if (StringUtils.isNullOrEmpty(beState).not()) {
                    this["state"] = beState!!
                }
            }
        }
    }

    fun trackEncounter(event: TrackEvent?, encounter: Encounter) {
        Tracker.event(event)
            .putAllParam(encounterParams(encounter))
            .track()
    }

    /**
     * This and textMessageSentParams differ only in the message type they pass, "image" or "text".
     */
    fun imageMessageSentParams(triageId: String): HashMap<String, Any?> {
        return TrackUtils.messageSentParams(triageId, "image")
    }

    fun textMessageSentParams(triageId: String): HashMap<String, Any?> {
        return TrackUtils.messageSentParams(triageId, "text")
    }
}
