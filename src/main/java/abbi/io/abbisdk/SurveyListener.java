package abbi.io.abbisdk;

/** A survey view that collects the answers of its input widgets. */
public interface SurveyListener {
    void registerWidget(ActionWidget widget);

    void onValueChanged(FormEditText editText);

    void onAnswerChanged(RadioQuestionGroup group);
}
