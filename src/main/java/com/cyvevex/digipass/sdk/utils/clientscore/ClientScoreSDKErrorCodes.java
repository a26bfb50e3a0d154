package com.cyvevex.digipass.sdk.utils.clientscore;

/**
 * This class contains the specific ClientScoreSDK error codes that can be used
 * for further analysis of the ClientScoreSDKException.
 *
 */
public class ClientScoreSDKErrorCodes {
    /** The provided criteria group instance related to the platform validation is null. */
    public static final int PLATFORM_CRITERIA_GROUP_NULL = -5051;
    /** The internal criterias list of the group instance related to the platform validation is null. */
    public static final int PLATFORM_CRITERIAS_LIST_NULL = -5052;
    /** The threshold of the group instance related to the platform validation is not between 0 and 1.*/
    public static final int PLATFORM_THRESHOLD_INVALID = -5053;
    /** One of the internal group criteria instance list, related to the platform validation, is null. */
    public static final int PLATFORM_CRITERIA_NULL = -5054;
    /** At least one of the internal criteria weight, related to the platform validation, is not between 0 and 1. */
    public static final int PLATFORM_CRITERIA_WEIGHT_INVALID = -5055;
    /** The provided criteria group instance related to the user validation is null. */
    public static final int USER_CRITERIA_GROUP_NULL = -5056;
    /** The internal criterias list of the group instance related to the user validation is null. */
    public static final int USER_CRITERIAS_LIST_NULL = -5057;
    /** The threshold of the group instance related to the user validation is not between 0 and 1. */
    public static final int USER_THRESHOLD_INVALID = -5058;
    /** One of the internal group criteria instance list, related to the user validation, is null. */
    public static final int USER_CRITERIA_NULL = -5059;
    /** At least one of the internal criteria weight, related to the user validation, is not between 0 and 1. */
    public static final int USER_CRITERIA_WEIGHT_INVALID = -5060;
    /** The provided criteria group instance related to the context validation is null. */
    public static final int CONTEXT_CRITERIA_GROUP_NULL = -5061;
    /** The internal criterias list of the group instance related to the context validation is null. */
    public static final int CONTEXT_CRITERIAS_LIST_NULL = -5062;
    /** The threshold of the group instance related to the context validation is not between 0 and 1. */
    public static final int CONTEXT_THRESHOLD_INVALID = -5063;
    /** One of the internal group criteria instance list, related to the context validation, is null. */
    public static final int CONTEXT_CRITERIA_NULL = -5064;
    /** At least one of the internal criteria weight, related to the context validation, is not between 0 and 1. */
    public static final int CONTEXT_CRITERIA_WEIGHT_INVALID = -5065;
    /** A non specific error occurred during the processing. */
    public static final int INTERNAL_ERROR = -5050;
}
