package com.cyvevex.digipass.sdk.utils.clientscore;

import java.util.Vector;

/**
 * This class allows to instantiate a group of criterias used for client score generation.<br>
 * The group of criterias consists in a list of evaluation criterias (containig value and weight)
 * and a threshold that indicates from which weight sum value the returned score must be true.
 *
 */
public class CriteriaGroup {
    /**
     * The list and threshold are public and mutable. They are checked only when
     * generateClientScore runs, not on construction.
     */
    public Vector evaluationCriteria;
    /**
     * A group scores 1 only when the true criteria's weights sum strictly above this value. It
     * must lie between 0 and 1 inclusive.
     */
    public float threshold;

    /**
     * This constructor allows to instantiate a CriteriaGroup instance.
     * @param evaluationCriteria The list of evaluation criterias that must be evaluated.
     * @param threshold The threshold indicates from which weight sum value the returned score must be true.
     */
    public CriteriaGroup(Vector evaluationCriteria, float threshold) {
        this.evaluationCriteria = evaluationCriteria;
        this.threshold = threshold;
    }

    /**
     * Returns the list of evaluation criterias that must be evaluated.
     * @return The list of evaluation criterias that must be evaluated.
     */
    public Vector getEvaluationCriteria() {
        return evaluationCriteria;
    }

    /**
     * Returns the threshold used for the evaluation of the criterias of the group.
     * @return The threshold used for the evaluation of the criterias of the group.
     */
    public float getThreshold() {
        return threshold;
    }
}
