/*
 * Calls every one of the 31 services with no signed-in user and checks that each answers 401 with
 * an empty body.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.mock.web.MockHttpServletResponse;

class SignInTest extends ServiceTestSupport {

    static Stream<String> services() {
        return Arrays.stream(ActivatorTest.SERVICES);
    }

    @ParameterizedTest
    @MethodSource("services")
    void refusesAnAnonymousCaller(String service) throws Exception {
        insert("app_fd_mst_golongan", "r1");
        USER_MANAGER.clearCurrentThreadUser();

        // A used golongan row, a known table and a date in that row's month make this a request
        // the data update services would otherwise answer with data.
        MockHttpServletResponse response = call(service, "table", "GOLONGAN", "date", "2024-03-05");

        assertEquals(HttpServletResponse.SC_UNAUTHORIZED, response.getStatus());
        assertEquals("", response.getContentAsString());
    }
}
