package com.cyvevex.digipass.sdk.utils.clientscore;

import java.util.Vector;

/**
 * This class is the MobileShield V4 SDK main class for all client score related functionalities.<br>
 *
 */
public class ClientScoreSDK {
    /** SDK Version */
    public static final String VERSION = "4.20.2";
    /**
     * This method allows to generate the total client score of a mobile device. This score
     * will range from 0 (high risk client) to 7 (low risk client).
     * @param platformCriteriaGroup The group of criterias related to the platform that
     * must be evaluated on the mobile device.
     * @param userCriteriaGroup The group of criterias related to the user that must be
     * evaluated on the mobile device.
     * @param contextCriteriaGroup The group of criterias related to the context that must
     * be evaluated on the mobile device.
     * @return The client score generated based on the evaluation of the different criteria
     * groups passed as parameters. The client score value will range from 0 (high risk client)
     * to 7 (low risk client).
     * @throws ClientScoreSDKException Exception containing information about the internal
     * error checkout the getCause method.
     */
    public static byte generateClientScore(CriteriaGroup platformCriteriaGroup, CriteriaGroup userCriteriaGroup, CriteriaGroup contextCriteriaGroup) throws ClientScoreSDKException {
        // The score is a three-bit value with platform as bit 2, user as bit 1 and context as bit
        // 0, so it always lies between 0 and 7.
        try {
            // All three groups are validated before any is evaluated, so an invalid group fails
            // with its own error code and no partial score is computed.
            validatePlatformGroup(platformCriteriaGroup);
            validateUserGroup(userCriteriaGroup);
            validateContextGroup(contextCriteriaGroup);

            // Each group yields 0 or 1, which keeps the shifted sum below 8 and the byte cast
            // lossless.
            byte platformScore = evaluateGroup(platformCriteriaGroup);
            byte userScore = evaluateGroup(userCriteriaGroup);
            byte contextScore = evaluateGroup(contextCriteriaGroup);
            // For example, platform 1, user 0 and context 1 give 4 + 0 + 1 = 5.
            return (byte) ((platformScore << 2) + (userScore << 1) + contextScore);
        } catch (ClientScoreSDKException e) {
            // Rethrown unchanged so the group-specific error code is not replaced by
            // INTERNAL_ERROR.
            throw e;
        } catch (Exception e) {
            // Anything else, such as a ClassCastException from a list element that is not an
            // EvaluationCriteria, is reported as INTERNAL_ERROR with the original exception as
            // cause.
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.INTERNAL_ERROR, e);
        }
    }

    /**
     * Does no null or range checks of its own and relies on the matching validate method having
     * run first. Returns 1 only when the summed weight of true criteria is strictly above the
     * threshold.
     */
    public static byte evaluateGroup(CriteriaGroup group) {
        Vector criteria = group.getEvaluationCriteria();
        float totalWeight = 0;

        // Weights of criteria whose value is false are ignored. The sum may exceed 1 even though
        // each weight is at most 1.
        for (int i = 0; i < criteria.size(); ++i) {
            EvaluationCriteria c = (EvaluationCriteria) criteria.elementAt(i);
            if (c.isValue()) {
                totalWeight += c.getWeight();
            }
        }
        // The comparison is strict, so with threshold 0.5 a sum of exactly 0.5 gives 0. An empty
        // list sums to 0 and always gives 0, because the threshold is never negative here.
        if (totalWeight > group.getThreshold()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Checks run in a fixed order (group, list, threshold, then each criterion), and the first
     * failure decides the error code. The user and context validators apply the same rules with
     * their own codes.
     */
    public static void validatePlatformGroup(CriteriaGroup group) throws ClientScoreSDKException {
        if (group == null) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.PLATFORM_CRITERIA_GROUP_NULL);
        }
        Vector criteria = group.getEvaluationCriteria();
        if (criteria == null) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.PLATFORM_CRITERIAS_LIST_NULL);
        }
        // Both bounds are inclusive, so 0 and 1 are accepted.
        float threshold = group.getThreshold();
        if (threshold < 0 || threshold > 1) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.PLATFORM_THRESHOLD_INVALID);
        }
        for (int i = 0; i < criteria.size(); ++i) {
            // An element that is not an EvaluationCriteria fails this cast and ends up as
            // INTERNAL_ERROR in generateClientScore.
            EvaluationCriteria c = (EvaluationCriteria) criteria.elementAt(i);
            if (c == null) {
                throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.PLATFORM_CRITERIA_NULL);
            }
            float w = c.getWeight();
            if (w < 0 || w > 1) {
                throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.PLATFORM_CRITERIA_WEIGHT_INVALID);
            }
        }
    }

    /**
     * Same rules as validatePlatformGroup, reported with the USER error codes.
     */
    public static void validateUserGroup(CriteriaGroup group) throws ClientScoreSDKException {
        if (group == null) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.USER_CRITERIA_GROUP_NULL);
        }
        Vector criteria = group.getEvaluationCriteria();
        if (criteria == null) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.USER_CRITERIAS_LIST_NULL);
        }
        float threshold = group.getThreshold();
        if (threshold < 0 || threshold > 1) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.USER_THRESHOLD_INVALID);
        }
        for (int i = 0; i < criteria.size(); ++i) {
            EvaluationCriteria c = (EvaluationCriteria) criteria.elementAt(i);
            if (c == null) {
                throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.USER_CRITERIA_NULL);
            }
            float w = c.getWeight();
            if (w < 0 || w > 1) {
                throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.USER_CRITERIA_WEIGHT_INVALID);
            }
        }
    }

    /**
     * Same rules as validatePlatformGroup, reported with the CONTEXT error codes.
     */
    public static void validateContextGroup(CriteriaGroup group) throws ClientScoreSDKException {
        if (group == null) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.CONTEXT_CRITERIA_GROUP_NULL);
        }
        Vector criteria = group.getEvaluationCriteria();
        if (criteria == null) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.CONTEXT_CRITERIAS_LIST_NULL);
        }
        float threshold = group.getThreshold();
        if (threshold < 0 || threshold > 1) {
            throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.CONTEXT_THRESHOLD_INVALID);
        }
        for (int i = 0; i < criteria.size(); ++i) {
            EvaluationCriteria c = (EvaluationCriteria) criteria.elementAt(i);
            if (c == null) {
                throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.CONTEXT_CRITERIA_NULL);
            }
            float w = c.getWeight();
            if (w < 0 || w > 1) {
                throw new ClientScoreSDKException(ClientScoreSDKErrorCodes.CONTEXT_CRITERIA_WEIGHT_INVALID);
            }
        }
    }
}
