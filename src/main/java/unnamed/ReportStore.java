package unnamed;

// The ads SDK's store of reports waiting to be sent; none is sent here.
public class ReportStore {
}
