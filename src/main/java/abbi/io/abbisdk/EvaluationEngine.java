package abbi.io.abbisdk;

// SKELETON
public class EvaluationEngine {
    public static EvaluationEngine getInstance() { return null; }


}
