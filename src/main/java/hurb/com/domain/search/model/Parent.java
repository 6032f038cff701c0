package hurb.com.domain.search.model;

import java.util.List;

/**
 * An expandable list group: its children and whether it starts expanded.
 */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
