package dorrania.nwanosike.crudeoilcalculator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
