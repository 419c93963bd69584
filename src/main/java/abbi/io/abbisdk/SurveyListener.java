package abbi.io.abbisdk;

// SKELETON
public interface SurveyListener {

}
