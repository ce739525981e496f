package common.gods;

/**
 * Card kind returned by Card.getGodType(); Apollo and Artemis share STEAL_ZEUS_ONLY.
 */
public enum GodType {
    NUMBER, APHRODITE, ARES, ATHENA, HERA, HERMES, POSEIDON, STEAL_ZEUS_ONLY
}
