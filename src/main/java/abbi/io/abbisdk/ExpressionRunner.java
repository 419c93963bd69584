package abbi.io.abbisdk;

import unnamed.StringHashUtils;

public class ExpressionRunner {

    public static final OperatorRegistry evaluator = new OperatorRegistry();

    /**
     * The function `evaluate` takes in an expression and returns the result of evaluating it using
     * an evaluator. An empty expression yields a result set to true; evaluation errors are logged
     * and the default result is returned.
     *
     * @param expression The expression that needs to be evaluated.
     * @return The evaluation result.
     */
    public static OperatorRegistry.EvalResult evaluate(String expression) {
        // This default of false is returned whenever evaluation throws, so an evaluation error
        // reads the same as a false result.
        OperatorRegistry.EvalResult result = new OperatorRegistry.EvalResult(false, "", false);
        try {
            // A null expression throws here and is caught by the outer handler. An empty
            // expression counts as true.
            if (expression.isEmpty()) {
                Logger2.debug(Logger2.LogTag.SEGMENTATION, "Expression is empty, return true");
                result.setValue(true);

            } else {
                try {
                    result = evaluator.evaluate(expression);
                } catch (Exception e) {
                    Logger2.error(Logger2.LogTag.SEGMENTATION, "Failed to eval exp:" + expression + " with error: " + e.getLocalizedMessage());
                }
            }

        } catch (Exception e2) {
            Logger2.logException(e2);
            Logger2.error(Logger2.LogTag.SEGMENTATION, StringHashUtils.appendLocalizedMessage(e2, StringHashUtils.buildStrings("===ERR eval ", expression, " , ")));
        }
        return result;
    }
}
