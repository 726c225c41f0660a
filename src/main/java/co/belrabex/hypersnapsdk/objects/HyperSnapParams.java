package co.belrabex.hypersnapsdk.objects;

/**
 * Settings the host app hands to the capture SDK when it starts it.
 */
public class HyperSnapParams {

    /**
     * Constant order gives the ordinals; reordering changes any stored ordinal values.
     */
    public enum FaceMatchMode {
        FACE_ID, FACE_FACE, FACE_IDFACESTRING;
    }

    /**
     * Constant order gives the ordinals; reordering changes any stored ordinal values.
     */
    public enum Product {
        FACEID, IAM;
    }

    /**
     * Constant order gives the ordinals; reordering changes any stored ordinal values.
     */
    public enum Region {
        AsiaPacific,UnitedStates,India;
    }
}
