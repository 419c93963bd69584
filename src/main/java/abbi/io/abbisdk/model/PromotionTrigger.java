package abbi.io.abbisdk.model;

/** How a promotion is started: by the trigger API (server value -1) or statically (1). */
public enum PromotionTrigger {
    TRIGGER_API,
    STATIC
}
