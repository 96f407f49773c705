package syviVan;

import talmeRio.GlobalModelDatabase;

/**
 Fremstiller den globale model

 */
public class GlobalModel extends GlobalModelDatabase {
}
