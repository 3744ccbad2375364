// Stand-in: the character lists of the ticker view, handed on to the served ticker library's TickerUtils.
package ticker;

import com.robinhood.ticker.TickerUtils;

public class TickerCharacters {

    public static String characterLists() {
        return TickerUtils.provideNumberList();
    }
}
