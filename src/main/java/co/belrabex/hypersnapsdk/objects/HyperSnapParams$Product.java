package co.belrabex.hypersnapsdk.objects;

/**
 * Constant order gives the ordinals; reordering changes any stored ordinal values.
 */
public enum HyperSnapParams$Product {
        FACEID, IAM;
    }
