package abbi.io.abbisdk.model;

// SKELETON
public class FlowStep {

}
