package com.briteren.bridge.ai;

import static org.junit.Assert.assertEquals;

import com.briteren.bridge.ai.dd.CppDoubleDummy;

import org.junit.Test;

/** The engine stand-ins (stubs/native) answering through the game's own native classes. */
public class NativeStandInsTest {
    private static final String DEAL = "SA SK SQ SJ ST S9 S8 S7 S6 S5 S4 S3 HA"
            + ":S2 HK HQ HJ HT H9 H8 H7 H6 H5 H4 H3 H2"
            + ":DA DK DQ DJ DT D9 D8 D7 D6 D5 D4 D3 D2"
            + ":CA CK CQ CJ CT C9 C8 C7 C6 C5 C4 C3 C2";

    @Test
    public void doubleDummyCountsTheFinesseByWhereTheKingSits() {
        CppDoubleDummy solver = new CppDoubleDummy();
        // South leads toward North's ace-queen in notrump: the king behind them (East) takes a trick.
        assertEquals(1, solver.c(solver.handle, "SA SQ:SK S4:S2 S3:H2 H3", 4, "", 2));
        assertEquals(2, solver.c(solver.handle, "SA SQ:H2 H3:S2 S3:SK S4", 4, "", 2));
    }

    @Test
    public void engineBidsThenLeadsAndFollowsFromThePositionItHolds() {
        BridgeCppAiWrapper engine = new BridgeCppAiWrapper();
        // North, the dealer, has 14 points and opens his longest suit.
        assertEquals("1S", engine.evaluate("bm|0;" + DEAL + ";;"));

        engine.pushPosition("0;" + DEAL + ";1S P P P;");
        // East leads the lowest card of his longest suit; South, void in hearts, discards his lowest.
        assertEquals("H2", engine.evaluate("mv|"));
        engine.logCall("H2");
        assertEquals("D2", engine.evaluate("mv|"));
        assertEquals("0;" + DEAL + ";1S P P P;H2", engine.state.serialize());
    }
}
