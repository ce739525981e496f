package common.gods;

/**
 * The god a card view shows.
 */
public enum GodName {
    APHRODITE, APOLLO, ARES, ARTEMIS, ATHENA, HERA, HERMES, POSEIDON
}
