package lib.tjd.tjd_utils_lib;

public final class BuildConfig {
}
