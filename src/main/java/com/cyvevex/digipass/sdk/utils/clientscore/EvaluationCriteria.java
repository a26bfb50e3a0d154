package com.cyvevex.digipass.sdk.utils.clientscore;

/**
 * This class allows to instantiate evaluation criterias that must be part of a CriteriaGroup.
 *
 */
public class EvaluationCriteria {
    /**
     * Only criteria whose value is true contribute their weight to the group sum.
     */
    public boolean value;
    /**
     * The 0 to 1 range is not enforced here. The group validators enforce it and report a
     * group-specific error code.
     */
    public float weight;

    /**
     * This constructor allows to instantiate an EvaluationCriteria instance with its
     * evaluated value and its related weight that must be float between 0 and 1.
     * @param value The evaluated value of the criterion.
     * @param weight The float weight between 0 and 1 of the criteria.
     */
    public EvaluationCriteria(boolean value, float weight) {
        this.value = value;
        this.weight = weight;
    }

    /**
     * Returns the float weight between 0 and 1 of the criteria.
     * @return The float weight between 0 and 1 of the criteria.
     */
    public float getWeight() {
        return weight;
    }

    /**
     * Returns the evaluated value of the criterion.
     * @return The evaluated value of the criterion
     */
    public boolean isValue() {
        return value;
    }
}
